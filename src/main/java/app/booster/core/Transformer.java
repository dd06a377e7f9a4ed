package app.booster.core;

public interface Transformer {

  TransformOutput transform(TransformInput transformInput);
}
