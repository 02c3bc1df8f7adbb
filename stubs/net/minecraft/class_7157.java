// Stand-in for Minecraft's command registry access class_7157 (not rebuilt).
package net.minecraft;

public class class_7157 {
}
