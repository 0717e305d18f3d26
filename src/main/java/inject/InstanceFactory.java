/*
 * A single untyped get; what it makes is left to implementers.
 */
package inject;

/** Makes the instance that a binding provides. */
public interface InstanceFactory {
    Object get();
}
