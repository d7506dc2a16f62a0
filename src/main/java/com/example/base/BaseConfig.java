/*
 * Declares an empty configuration class with no fields or methods.
 */
package com.example.base;

public class BaseConfig {
}
