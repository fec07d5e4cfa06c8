/*
 * Ids of data binding variables; ActivityMainBindingImpl.setVariable accepts only BR.page.
 */
package com.lanterel.dymyjjl;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int page = 2;

  public static final int selectedOption = 5;

  public static final int viewModel = 6;
}
