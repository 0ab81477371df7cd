/*
 * Stand-in for room-rxjava2's exception (that artifact is not served for the Room version whose
 * calls the DAO implementations make): a query for one row found none.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
