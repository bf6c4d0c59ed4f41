/*
 * Loads a country's provinces through the repository and publishes them on provinces.
 */
package unnamed

suspend fun filterProvincesSuspend(viewModel: FilterViewModel, countryId: String) {
    val result = viewModel.repository.getProvinces(countryId)
    viewModel.provinces.value = result
}
