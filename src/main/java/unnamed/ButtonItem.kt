package unnamed

/** A button row of a news page: its label and the action (click action type and parameter) it opens. */
class ButtonItem(
    val name: String?,
    val clickActionType: String?,
    val clickActionParams: String?
)
