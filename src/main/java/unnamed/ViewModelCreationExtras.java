package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values handed to a ViewModel factory, by key (lifecycle's CreationExtras).
 */
public abstract class ViewModelCreationExtras {
    public final Map map = new LinkedHashMap();
}
