/*
 * Immutable value holding a dataset ID, a cloud bridge URL and an access key, with equality,
 * hashing and text output built from all three fields.
 */
package app.remoteconfig;

public final class CloudBridgeCredentials {
   public final String datasetID;
   public final String cloudBridgeURL;
   public final String accessKey;

   public CloudBridgeCredentials(String datasetID, String cloudBridgeURL, String accessKey) {
      this.datasetID = datasetID;
      this.cloudBridgeURL = cloudBridgeURL;
      this.accessKey = accessKey;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CloudBridgeCredentials)) {
         return false;
      } else {
         CloudBridgeCredentials other = (CloudBridgeCredentials)o;
         // All three fields are dereferenced, so equals and hashCode expect them to be non-null.
         // Two instances are equal only when every field matches.
         return this.datasetID.equals(other.datasetID) && this.cloudBridgeURL.equals(other.cloudBridgeURL) && this.accessKey.equals(other.accessKey);
      }
   }

   @Override
   public final int hashCode() {
      // Mixes datasetID and cloudBridgeURL with the usual multiplier 31, then adds accessKey's
      // hash, so equal instances hash alike.
      int hash = CommonUtils.hashString(this.datasetID.hashCode() * 31, 31, this.cloudBridgeURL);
      return this.accessKey.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "CloudBridgeCredentials(datasetID=" + this.datasetID + ", cloudBridgeURL=" + this.cloudBridgeURL + ", accessKey=" + this.accessKey + ")";
   }
}
