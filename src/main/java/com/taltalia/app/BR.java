/*
 * Integer ids for bindable names; the bindings compare setVariable's id against host.
 */
package com.taltalia.app;

public class BR {
  public static final int _all = 0;

  public static final int host = 1;

  public static final int vm = 2;
}
