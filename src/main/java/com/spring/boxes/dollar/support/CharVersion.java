/*
 * Holds the 26 capital letters A to Z as public boxed Character constants, with no instance state.
 */
package com.spring.boxes.dollar.support;

import java.io.Serializable;

public class CharVersion implements Serializable {

    /**
     * Autoboxing uses Character.valueOf, which caches values up to 127. Each constant is therefore
     * the same instance as any other boxed copy of that letter.
     */
    public static final Character A = 'A';
    public static final Character B = 'B';
    public static final Character C = 'C';
    public static final Character D = 'D';
    public static final Character E = 'E';
    public static final Character F = 'F';
    public static final Character G = 'G';
    public static final Character H = 'H';
    public static final Character I = 'I';
    public static final Character J = 'J';
    public static final Character K = 'K';
    public static final Character L = 'L';
    public static final Character M = 'M';
    public static final Character N = 'N';
    public static final Character O = 'O';
    public static final Character P = 'P';
    public static final Character Q = 'Q';
    public static final Character R = 'R';
    public static final Character S = 'S';
    public static final Character T = 'T';
    public static final Character U = 'U';
    public static final Character V = 'V';
    public static final Character W = 'W';
    public static final Character X = 'X';
    public static final Character Y = 'Y';
    public static final Character Z = 'Z';

}
