package app.bank.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Reports a push message's lead to the CRM click log (type "2" = opened). */
class BankViewModel : ViewModel() {
    fun sendLeadEvent(type: String, dateTime: String, leadId: String) {
        viewModelScope.launch { CrmClickAction(type, dateTime, leadId)() }
    }

    fun trackLead(type: String, dateTime: String, leadId: String) = sendLeadEvent(type, dateTime, leadId)
}

/** Reports an inbox message to the CRM click log (type "3" = read). */
class NotificationViewModel : ViewModel() {
    fun updateStatus(type: String, dateTime: String, messageId: String) {
        viewModelScope.launch { CrmClickAction(type, dateTime, messageId)() }
    }
}
