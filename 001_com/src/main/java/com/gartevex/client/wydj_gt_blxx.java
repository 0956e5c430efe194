package com.gartevex.client;

/** The registration's handling part (blxx): the form sends it empty. */
public class wydj_gt_blxx {
}
