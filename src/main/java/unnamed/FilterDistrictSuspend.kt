/*
 * Loads the districts of a country and province through the repository and publishes them on
 * districts.
 */
package unnamed

suspend fun filterDistrictSuspend(
    viewModel: FilterViewModel,
    countryId: String,
    provId: String
) {
    val result = viewModel.repository.getDistricts(countryId, provId)
    viewModel.districts.value = result
}
