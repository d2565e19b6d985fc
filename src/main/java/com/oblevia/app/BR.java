/*
 * Gives each binding variable name a fixed int id, counting from zero.
 */
package com.oblevia.app;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int toolbarViewModel = 2;

  public static final int viewModel = 3;
}
