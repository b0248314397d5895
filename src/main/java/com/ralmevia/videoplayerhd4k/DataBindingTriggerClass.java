/*
 * Declares an empty public class with no members or behaviour.
 */
package com.ralmevia.videoplayerhd4k;

public class DataBindingTriggerClass {
}
