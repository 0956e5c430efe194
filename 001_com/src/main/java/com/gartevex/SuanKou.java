/*
 * Declares an empty public class SuanKou with no members.
 */
package com.gartevex;

public class SuanKou {}
