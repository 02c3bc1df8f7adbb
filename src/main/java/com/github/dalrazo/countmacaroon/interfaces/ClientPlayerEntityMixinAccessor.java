/*
 * Casting the mixin's target object to this type reaches its added Counter.
 */
package com.github.dalrazo.countmacaroon.interfaces;

import com.github.dalrazo.countmacaroon.counter.Counter;

public interface ClientPlayerEntityMixinAccessor {
    Counter getCounter_countmacaroon();
    void setCounter_countmacaroon(Counter new_counter);
}
