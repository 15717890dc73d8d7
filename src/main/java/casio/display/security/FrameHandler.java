package casio.display.security;

/**
 * A handler of camera frames, as CameraState takes it and HandlesType names it.
 */
public interface FrameHandler {
}
