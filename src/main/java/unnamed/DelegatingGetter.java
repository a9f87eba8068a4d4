/*
 * Contract adding a getter lookup plus get and getDelegate, each taking one object.
 */
package unnamed;

public interface DelegatingGetter extends PropertyDescriptor, Transform {
    ViewTypeMarker getGetter();

    public Object get(Object pad);

    public Object getDelegate(Object pad);
}
