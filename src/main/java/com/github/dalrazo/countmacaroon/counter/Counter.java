/*
 * Holds an int value, a step and a name, where increment and decrement add or subtract the step.
 * The SerializedName annotations fix the JSON keys Gson uses for the three fields.
 */
package com.github.dalrazo.countmacaroon.counter;

import com.google.gson.annotations.SerializedName;

public class Counter {
    @SerializedName("value")
    private int value;
    @SerializedName("step")
    private int step;
    @SerializedName("name")
    private String name;

    public Counter(int initial_value, int step, String name){
        this.value = initial_value;
        this.name = name;
        this.step = step;
    }
    public Counter(int initial_value){
        this.value = initial_value;
        this.name = "counter";
        this.step = 1;
    }
    public Counter(){
        this.value = 0;
        this.name = "counter";
        this.step = 1;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * The step may be zero or negative. Int overflow wraps, so Integer.MAX_VALUE plus a step of 1
     * becomes Integer.MIN_VALUE.
     */
    public void increment(){
        this.value += this.step;
    }
    public void decrement(){
        this.value -= this.step;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
