package unnamed;

public interface ErrorListener  
{
	/**
	 * Shared default instance, created once when the interface is initialized.
	 */
	NetworkFetcher DEFAULT=new NetworkFetcher(29);
	void onError(Throwable error);
}
