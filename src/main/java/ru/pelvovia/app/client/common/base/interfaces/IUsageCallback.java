/*
 * Single-method callback handing one value to the implementer.
 */
package ru.pelvovia.app.client.common.base.interfaces;

public interface IUsageCallback<T> {
    void apply(T value);
}
