package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Keyword check of a mining task: compliant or not, with suggestions.
 */
public class MiningKeywordCheckBean implements Serializable {

    private Boolean compliance;
    private List<String> suggestions;

    public Boolean getCompliance() {
        return compliance;
    }

    public void setCompliance(Boolean compliance) {
        this.compliance = compliance;
    }

    public List<String> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<String> suggestions) {
        this.suggestions = suggestions;
    }
}
