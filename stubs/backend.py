#!/usr/bin/env python3
# Stand-in for the app's backend, which can't be had here: an HTTP server on 127.0.0.1:18080 (strings.xml).
# GET /user?email=E: {"result":[that user]}; POST /update: adds the posted coin to that id's user and stores
# the other fields, in memory; GET /<list>: {"result":[...]} from data.json; GET /image.png: a placeholder.
import json, os
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlparse, parse_qs

here = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(here, "data.json")) as f:
    lists = json.load(f)
users = lists.pop("users")
with open(os.path.join(here, "image.png"), "rb") as f:
    image = f.read()


class Handler(BaseHTTPRequestHandler):

    def answer(self, body, kind="application/json"):
        self.send_response(200)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlparse(self.path)
        name = url.path.strip("/")
        if name == "image.png":
            return self.answer(image, "image/png")
        if name == "user":
            email = parse_qs(url.query).get("email", [""])[0]
            result = [user for user in users if user["email"] == email]
        elif name in lists:
            result = lists[name]
        else:
            return self.send_error(404)
        self.answer(json.dumps({"result": result}).encode())

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode()
        form = {key: values[0] for key, values in parse_qs(body, keep_blank_values=True).items()}
        found = [user for user in users if user["id"] == form.get("id")]
        if urlparse(self.path).path != "/update" or not found:
            return self.send_error(404)
        form["coin"] = int(found[0]["coin"]) + int(form.get("coin", 0))
        found[0].update(form)
        self.answer(b"updated", "text/plain")

    def log_message(self, *args):
        pass


server = HTTPServer(("127.0.0.1", 18080), Handler)
print("ready", flush=True)
server.serve_forever()
