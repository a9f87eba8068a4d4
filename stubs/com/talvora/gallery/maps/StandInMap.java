package com.talvora.gallery.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the Google Maps renderer, which can't load on a host without Google Play services
 * (under Robolectric SupportMapFragment never calls onMapReady). It builds a real
 * com.google.android.gms.maps.GoogleMap on a local delegate that keeps the markers added to it:
 * each addMarker records its MarkerOptions and returns a Marker whose tag can be set and read. It
 * also gives BitmapDescriptorFactory a local factory (normally set up by the maps renderer) whose
 * descriptors simply hold the given bitmap or name. Everything else the delegate is asked is answered with "nothing" (null, 0, false). It draws
 * nothing and does no network work.
 */
public final class StandInMap {
    /** The options of every marker added to the map, in order. */
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final GoogleMap map;

    public StandInMap() {
        BitmapDescriptorFactory.zza((zzi) Proxy.newProxyInstance(zzi.class.getClassLoader(), new Class<?>[]{zzi.class},
                (proxy, method, args) -> method.getReturnType() == IObjectWrapper.class
                        ? ObjectWrapper.wrap(args == null ? null : args[0]) : nothing(method)));
        map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(
                IGoogleMapDelegate.class.getClassLoader(), new Class<?>[]{IGoogleMapDelegate.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("addMarker") && args != null && args[0] instanceof MarkerOptions) {
                        markers.add((MarkerOptions) args[0]);
                        return newMarker();
                    }
                    return nothing(method);
                }));
    }

    /** A marker handle that only remembers the object set on it (its tag). */
    private static zzah newMarker() {
        InvocationHandler handler = new InvocationHandler() {
            private IObjectWrapper tag;

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (args != null && args.length == 1 && args[0] instanceof IObjectWrapper
                        && method.getReturnType() == void.class) {
                    tag = (IObjectWrapper) args[0];
                    return null;
                }
                if (method.getReturnType() == IObjectWrapper.class && (args == null || args.length == 0)) {
                    return tag;
                }
                if (method.getName().equals("equals")) {
                    return proxy == args[0];
                }
                if (method.getName().equals("hashCode")) {
                    return System.identityHashCode(proxy);
                }
                return nothing(method);
            }
        };
        return (zzah) Proxy.newProxyInstance(zzah.class.getClassLoader(), new Class<?>[]{zzah.class}, handler);
    }

    private static Object nothing(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == double.class) {
            return 0d;
        }
        return null;
    }
}
