package com.velriren.chamberofcommerce.api;

/**
 * Marker interface for classes that share the API's constants; it declares none.
 */
public interface IConstant {
}
