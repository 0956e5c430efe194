-- Stand-in for the tax office's chat server: a config for Debian's prosody (the real XMPP server),
-- for the domain the app builds JIDs with (localhost.localdomain), listening on loopback only,
-- plain SASL without TLS for the app's Smack 3.2.1. Port and data folder come from the environment
-- (XMPP_PORT, XMPP_DATA); the app server stand-in registers each user that logs in (prosodyctl).
--   XMPP_PORT=5222 XMPP_DATA=/tmp/xmpp prosody --config stubs/xmpp/prosody.cfg.lua
local data = ENV_XMPP_DATA or "/tmp/xmpp"
data_path = data
pidfile = data .. "/prosody.pid"
certificates = data
run_as_root = true
log = { warn = "*console" }
interfaces = { "127.0.0.1" }
c2s_ports = { tonumber(ENV_XMPP_PORT or "5222") }
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
authentication = "internal_plain"
modules_enabled = { "roster", "saslauth", "disco", "presence", "offline", "ping" }
modules_disabled = { "s2s" }

VirtualHost "localhost.localdomain"
