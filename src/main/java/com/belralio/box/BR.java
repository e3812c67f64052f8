package com.belralio.box;

/**
 * Data binding variable ids, as the data binding compiler would generate them: `_all` for a change of
 * the whole object and `viewModel`, the one layout variable the bindings declare (id 1 in their
 * setVariable).
 */
public class BR {
  public static final int _all = 0;

  /**
   * Every setVariable compares against this id. A different value changes which calls they accept.
   */
  public static final int viewModel = 1;
}
