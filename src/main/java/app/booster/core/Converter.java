package app.booster.core;

public interface Converter {

	Object transform(Object input) throws AppException;

}
