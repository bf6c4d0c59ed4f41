/*
 * Network interface for in-app campaign calls: fetching a campaign detail and a meta summary,
 * sending an update, and create and delete requests, each taking a request model and returning a
 * response type.
 */
package unnamed;

import com.moengage.inapp.internal.model.network.DetailResponse;
import com.moengage.inapp.internal.model.network.InAppMetaRequest;
import com.moengage.inapp.internal.model.network.InAppMetaResponse;
import com.moengage.inapp.internal.model.network.InAppUpdateRequest;

public interface ProtoRequestService
{
    DetailResponse requestDetail(ConfigurableRequest configurableRequest);

    InAppMetaResponse requestSummary(InAppMetaRequest inAppMetaRequest);

    BooleanOption requestUpdate(InAppUpdateRequest inAppUpdateRequest);

    HttpResult requestCreate(ConfigurableRequest configurableRequest);

    HttpResult requestDelete(ConfigurableRequest configurableRequest);
}
