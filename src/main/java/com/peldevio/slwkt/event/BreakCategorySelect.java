/*
 * Serializable holder for one map from string keys to lists of break rules. The constructor and
 * the setter store the given map reference without copying it, and the getter returns that same
 * reference.
 */
package com.peldevio.slwkt.event;

import com.peldevio.slwkt.model.result.BreakRule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class BreakCategorySelect implements Serializable {
    private HashMap<String,ArrayList<BreakRule>> ruleMap;
    public BreakCategorySelect(HashMap<String,ArrayList<BreakRule>> ruleMap ){
        this.ruleMap=ruleMap ;
    }

    public HashMap<String, ArrayList<BreakRule>> getRuleMap() {
        return ruleMap;
    }

    public void setRuleMap(HashMap<String, ArrayList<BreakRule>> ruleMap) {
        this.ruleMap = ruleMap;
    }
}
