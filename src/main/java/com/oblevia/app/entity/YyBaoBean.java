/*
 * Holds an account id, a user action set id and a list of actions as a plain nested structure,
 * with field names spelled in snake_case. Each action has a time, a type and a trace that carries
 * one click id.
 */
package com.oblevia.app.entity;

import java.util.List;

public class YyBaoBean {
    private String account_id;
    private String user_action_set_id;

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getUser_action_set_id() {
        return user_action_set_id;
    }

    public void setUser_action_set_id(String user_action_set_id) {
        this.user_action_set_id = user_action_set_id;
    }

    /**
     * The accessor names differ from the fields. A mapper that reads fields uses actions and
     * trace, while one that follows getters sees actionBeanList and traceBean.
     */
    public List<ActionBean> getActionBeanList() {
        return actions;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through here.
     */
    public void setActionBeanList(List<ActionBean> actionBeanList) {
        this.actions = actionBeanList;
    }

    /**
     * Package-private and null until set.
     */
    List<ActionBean> actions;

    /**
     * Static nested, so it can be created without an enclosing YyBaoBean.
     */
    public static class ActionBean {
        /**
         * A primitive, so it reads 0 until set.
         */
        private long action_time;
        private String action_type;
        private TraceBean trace;

        public long getAction_time() {
            return action_time;
        }

        public void setAction_time(long action_time) {
            this.action_time = action_time;
        }

        public String getAction_type() {
            return action_type;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        public TraceBean getTraceBean() {
            return trace;
        }

        public void setTraceBean(TraceBean traceBean) {
            this.trace = traceBean;
        }

        public static class TraceBean {
            private String click_id;

            public String getClick_id() {
                return click_id;
            }

            public void setClick_id(String click_id) {
                this.click_id = click_id;
            }
        }
    }
}
