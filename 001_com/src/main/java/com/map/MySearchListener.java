/*
 * Declares an empty class with no fields or methods, so it adds no behaviour.
 */
package com.map;

public class MySearchListener {

}
