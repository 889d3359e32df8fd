// Stand-in for the Midi offer wall's listener type (the app's wall listener implements it).
package net.midi.wall.sdk;

public interface WallListener {
}
