/*
 * Declares an empty interface that holds no constants and no methods.
 */
package com.framework;

public interface JConst {
}
