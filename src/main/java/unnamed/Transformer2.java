package unnamed;

/**
 * Hook to rewrite outgoing request params and map a response body to a response.
 */
public interface Transformer2 {
    RequestParams transformRequest(RequestParams request);

    Response2 transformResponse(RequestBody2 response);
}
