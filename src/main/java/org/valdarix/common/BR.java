/*
 * Holds three fixed int constants numbered consecutively from 0 to 2.
 */
package org.valdarix.common;

public class BR {
  public static final int _all = 0;
  public static final int host = 1;
  public static final int vm = 2;
}
