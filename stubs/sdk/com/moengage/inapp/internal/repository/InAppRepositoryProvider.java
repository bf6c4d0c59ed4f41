package com.moengage.inapp.internal.repository;

/**
 * Stand-in for the MoEngage in-app module's holder of its repository (MoEngage is not served
 * from a registry): the one repository, made by whoever needs it first.
 */
public final class InAppRepositoryProvider {
    public static InAppRepository repository;

    private InAppRepositoryProvider() {
    }
}
