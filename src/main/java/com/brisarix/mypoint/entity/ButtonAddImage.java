/*
 * Declares a type with no fields, so its instances carry no data.
 */
package com.brisarix.mypoint.entity;

public final class ButtonAddImage {
    public ButtonAddImage() {
    }
}
