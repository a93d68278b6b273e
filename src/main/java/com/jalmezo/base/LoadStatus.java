package com.jalmezo.base;

/**
 * Base AsyncLoad status
 */
public enum LoadStatus {
  /**
   * Every AsyncLoad holds exactly one of these states.
   */
  SUCCESS,
  ERROR,
  LOADING;
}
