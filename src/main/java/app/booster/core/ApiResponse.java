package app.booster.core;

/** Server answer whose fields nothing reads (Gson model). */
public class ApiResponse {
}
