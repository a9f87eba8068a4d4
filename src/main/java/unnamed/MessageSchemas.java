/*
 * Holds two InstanceSchema singletons. FULL_SCHEMA is loaded by reflection and is null if that
 * class cannot be created. LITE_SCHEMA is always a plain InstanceSchema.
 */
package unnamed;

public abstract class MessageSchemas {

  static {
    InstanceSchema fullSchema = null;
    try {
      fullSchema = (InstanceSchema) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
    }
    FULL_SCHEMA = fullSchema;
    LITE_SCHEMA = new InstanceSchema();
  }

  public static final InstanceSchema FULL_SCHEMA;
  public static final InstanceSchema LITE_SCHEMA;
}
