/*
 * Runnable that writes a byte array under a key into the Poller's storage. If either the key or
 * the data is empty, it refreshes the IP config and uses the current IP as the key and its encoded
 * form as the data.
 */
package unnamed;

public final class StoreDataTask implements Runnable {
   public String key;
   public byte[] data;
   public DataStore store;

   public StoreDataTask(DataStore store, String key, byte[] data) {
      this.store = store;
      this.key = key;
      this.data = data;
   }

   @Override
   public final void run() {
      String key = this.key;
      byte[] data = this.data;
      if (ByteArrayUtils.isEmpty(key) || ByteArrayUtils.isEmpty(data)) {
         IpConfigProvider.refresh();
         key = IpConfigProvider.getIp();
         data = this.store.codec.encode(key);
      }

      Poller poller = Poller.getInstance();
      poller.getStorage().put(key, data, null);
   }
}
