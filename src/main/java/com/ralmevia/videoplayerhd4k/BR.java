/*
 * Holds the data-binding id _all, fixed at 0.
 */
package com.ralmevia.videoplayerhd4k;

public class BR {
  public static final int _all = 0;
}
