package com.drasavel.crm.abker.modelbean.tools;

public class ToolsCheckEmailEntity {

    private ResponseEntity response;

    public ResponseEntity getResponse() {
        return response;
    }

    public static class ResponseEntity {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
