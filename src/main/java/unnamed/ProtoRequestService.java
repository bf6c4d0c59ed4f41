package unnamed;

/**
 * Request operations, each taking one request object and returning its typed result.
 */
public interface ProtoRequestService
{
    DetailResponse requestDetail(ConfigurableRequest configurableRequest);

    InAppMetaResponse requestSummary(InAppMetaRequest inAppMetaRequest);

    BooleanOption requestUpdate(InAppUpdateRequest inAppUpdateRequest);

    HttpResult requestCreate(ConfigurableRequest configurableRequest);

    HttpResult requestDelete(ConfigurableRequest configurableRequest);
}
