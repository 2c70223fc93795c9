/*
 * Variable id 1 is the value each binding's setVariable checks for.
 */
package com.valrivex;

/** Ids of the data binding variables; every layout binds one variable, {@code viewModel}. */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
