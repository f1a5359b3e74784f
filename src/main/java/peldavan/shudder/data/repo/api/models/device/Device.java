package peldavan.shudder.data.repo.api.models.device;

/**
 * The device record of a registration answer. The app reads none of its fields.
 */
public class Device {
}
