/*
 * Declares an empty public class with no fields or methods.
 */
package com.renrenex.ctyapp.mrsunadd;

public class ToastRunUtils {
}
