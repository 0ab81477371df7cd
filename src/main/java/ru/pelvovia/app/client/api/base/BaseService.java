/*
 * Base for service wrappers; each constructor stores its Retrofit in this field.
 */
package ru.pelvovia.app.client.api.base;

import retrofit2.Retrofit;

/**
 * Base of the CRM services: holds the Retrofit instance the service's API was built from.
 */
public abstract class BaseService {

    protected Retrofit retrofit;
}
