/*
 * Declares an empty model class with no fields or methods.
 */
package com.velriren.chamberofcommerce.model;

public class testModel {
}
