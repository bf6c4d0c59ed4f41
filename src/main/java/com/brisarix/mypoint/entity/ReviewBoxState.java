/*
 * Names the two display states, expanded and collapsed, of a review box.
 */
package com.brisarix.mypoint.entity;

public enum ReviewBoxState {

    EXPANDED,
    COLLAPSED;

    ReviewBoxState() {
    }
}
