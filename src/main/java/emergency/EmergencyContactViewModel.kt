package emergency

import app.ui.AppListViewModel

/** View model of the emergency contacts: fetches the 24x7 number and the cities' numbers. */
class EmergencyContactViewModel : AppListViewModel("CommonServices.svc/json/GetEmergencyContacts")
