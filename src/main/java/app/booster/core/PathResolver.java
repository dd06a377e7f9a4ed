package app.booster.core;

public interface PathResolver extends Encodable {
	String resolve(String path) throws AppException2;
}
