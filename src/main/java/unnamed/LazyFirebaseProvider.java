/*
 * Firebase Provider that computes its value on every get call, caching nothing: kind 0 passes
 * value as a String to ComponentDiscovery, and any other kind passes it as a FirebaseApp to
 * FirebaseInstallations.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class LazyFirebaseProvider implements Provider {
	public final int kind;
	public final Object value;

	@Override
	public final Object get() {
		switch (this.kind) {
			case 0: {
				return ComponentDiscovery.a((String)this.value);
			}
			default: {
				return FirebaseInstallations.e((FirebaseApp)this.value);
			}
		}
	}

	public LazyFirebaseProvider(Object object, int n) {
		this.kind = n;
		this.value = object;
	}
}
