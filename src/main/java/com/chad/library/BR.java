/*
 * Holds integer ids for bindable names: all is 0, host 1, vm 2.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int host = 1;

  public static final int vm = 2;
}
